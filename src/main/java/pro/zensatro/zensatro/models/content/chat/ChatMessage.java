package pro.zensatro.zensatro.models.content.chat;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChatMessage extends RealmObject {

	@PrimaryKey
	private int id;
	private int fromUserId;
	private int toUserId;
	private String text;
	private String created;

	public int getId() {
		return id;
	}

	public int getFromUserId() {
		return fromUserId;
	}

	public int getToUserId() {
		return toUserId;
	}

	public String getText() {
		return text;
	}

	public String getCreated() {
		return created;
	}
}
