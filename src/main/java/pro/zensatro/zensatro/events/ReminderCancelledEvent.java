package pro.zensatro.zensatro.events;

/**
 * Posted on the EventBus when a talk reminder has fired or was switched off.
 */
public class ReminderCancelledEvent {

	private final int speechId;

	public ReminderCancelledEvent(int speechId) {
		this.speechId = speechId;
	}

	public int getSpeechId() {
		return speechId;
	}
}
