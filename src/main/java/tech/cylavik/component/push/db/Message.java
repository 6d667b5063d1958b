package tech.cylavik.component.push.db;

/**
 * 实现get/set方法
 * <p>
 * 已收到的需要保存一段时间，防止重复消费
 */
public class Message {
    /**
     * Row id. MessageDao.add() does not write it, so its value only matters for rows read back.
     */
    public int id;
    public String messageId;
    /**
     * Holds System.currentTimeMillis() as text, because MessageDao.delete() expires rows by
     * comparing this column with now minus the retention period.
     */
    public String saveTime;

    // Empty constructor
    public Message() {

    }

    // constructor
    public Message(int id, String messageId, String _saveTime) {
        this.id = id;
        this.messageId = messageId;
        this.saveTime = _saveTime;
    }

    // getting ID
    public int getID() {
        return this.id;
    }

    // setting id
    public void setID(int id) {
        this.id = id;
    }

    // getting message id
    public String getMessageId() {
        return this.messageId;
    }

    // setting message id
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    // getting save time
    public String getSaveTime() {
        return this.saveTime;
    }

    // setting save time
    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
