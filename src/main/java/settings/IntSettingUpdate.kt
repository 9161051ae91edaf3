package settings

import com.melnevio.app.data.Settings2

/** A settings change that captures an Int: kind 0 sets the reminder hour. */
class IntSettingUpdate(private val value: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = (input as Settings2).copy(reminderHour = value)
}
