package app.navigation

/** The names the settings screen (UiHelpers.settingsScreen) knows these actions by. */
typealias SettingsAction = SettingChangeHandler
typealias DialogFlagAction = StateSetter
typealias BoundAction = MultiAction
