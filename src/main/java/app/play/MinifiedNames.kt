package app.play

// The board screens name this package's lambda classes by their minified names.

typealias C_2 = PlayChromeCallback
typealias D_2 = BoardPanelCallback
typealias E_2 = PlayMenuAction
typealias F_2 = ComposeDispatcher
typealias G_2 = ColumnCallback
typealias H_2 = BoardLayoutCallback
typealias I_2 = RowCallback
typealias J_2 = ActionCallback
typealias K_2 = GraphicsLayerScale
typealias L_2 = SummaryContent
typealias M_2 = TextButtonLabel
typealias N_2 = TrainerActionButton
typealias O_2 = StartTrainerTask
typealias P_2 = PuzzleScreenContent
typealias Q_2 = OrdinalComparator
typealias S_2 = ActionButtonContent
