/*
 * Maps a push payload shaped as {"_jmsgid_", "m_content":{"n_content", "n_extras":{"content",
 * "push_message_id"}, "n_title"}, "show_type"} onto nested beans for fastjson. Each @JSONField
 * supplies the JSON key, because the Java names differ from the keys. VivoClickReceiver parses a
 * notification's skip content into this class and reads m_content.n_extras to get the payload text
 * and the push message id.
 */
package tech.cylavik.component.push.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class JiMessageContent {

    @JSONField(name = "_jmsgid_")
    private String jmsgid;
    @JSONField(name = "m_content")
    private Mcontent mContent;
    @JSONField(name = "show_type")
    private int showType;

    public String getJmsgid() {
        return jmsgid;
    }

    public void setJmsgid(String jmsgid) {
        this.jmsgid = jmsgid;
    }

    public Mcontent getmContent() {
        return mContent;
    }

    public void setmContent(Mcontent mContent) {
        this.mContent = mContent;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Holds the m_content object, whose n_extras part carries the values the receivers use.
     */
    public class Mcontent {
        @JSONField(name = "n_content")
        private String nConent;
        @JSONField(name = "n_extras")
        private NExtras nExtras;
        @JSONField(name = "n_title")
        private String nTtile;

        public String getnContnt() {
            return nConent;
        }

        /**
         * Putting the annotation on the setter ties the n_content key to it, because the accessor
         * names do not follow the field name nConent.
         */
        @JSONField(name = "n_content")
        public void setnContnt(String nConent) {
            this.nConent = nConent;
        }

        public NExtras getnExtras() {
            return nExtras;
        }

        public void setnExtras(NExtras nExtras) {
            this.nExtras = nExtras;
        }

        public String getnTtile() {
            return nTtile;
        }

        public void setnTtile(String nTtile) {
            this.nTtile = nTtile;
        }

        /**
         * Holds the n_extras object; content becomes MessageData.data and push_message_id becomes
         * the message id in VivoClickReceiver.
         */
        public class NExtras {
            @JSONField(name = "content")
            private String content;
            @JSONField(name = "push_message_id")
            private String pushMessageId;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPushMessageId() {
                return pushMessageId;
            }

            public void setPushMessageId(String pushMessageId) {
                this.pushMessageId = pushMessageId;
            }
        }
    }
}
