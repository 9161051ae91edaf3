package analytics

import kotlinx.serialization.Serializable

/** One upload: the install id, the device locale, the session timings and the queued events. */
@Serializable
class EventBatch(
    val installId: String,
    val locale: String,
    val sessions: List<@Serializable(with = SessionDtoSerializer::class) SessionTiming>,
    val events: List<@Serializable(with = EventDtoSerializer::class) EventDto>,
)
