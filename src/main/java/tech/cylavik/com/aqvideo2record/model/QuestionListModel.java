/*
 * Gson model of the question-list response. Beside the fields inherited from BaseApiModel, it
 * holds a data object with the list of questions and the storage settings the recorder needs
 * (appkey, secret, bucket and videoPrePath). Each question is a DataBean. Fields missing from the
 * JSON stay null, or 0 for the int id, so callers should check for null before use.
 */
package tech.cylavik.com.aqvideo2record.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionListModel extends BaseApiModel {

    /**
     * data : {"questionList":[{"questionId":2,"questionName":"问题2","answers":"答案1,答案2,答案3,答案4,答案5,答案6,答案7,答案8","questionNameBackup":"问题备份1"}],"appkey":"","secret":"","bucket":"","videoPrePath":""}
     */

    @SerializedName("data")
    private QuestionModel data;

    public QuestionModel getData() {
        return data;
    }

    public void setData(QuestionModel data) {
        this.data = data;
    }

    /**
     * Payload of the data field. The sample above shows the storage fields arriving as empty
     * strings, which differs from the field being absent (null).
     */
    public static class QuestionModel {
        /**
         * questionList : [{"questionId":2,"questionName":"问题2","answers":"答案1,答案2,答案3,答案4,答案5,答案6,答案7,答案8","questionNameBackup":"问题备份1"}]
         * appkey :
         * secret :
         * bucket :
         * videoPrePath :
         */

        @SerializedName("appkey")
        private String appkey;
        @SerializedName("secret")
        private String secret;
        @SerializedName("bucket")
        private String bucket;
        /**
         * Null if the server omits questionList; can be empty.
         */
        @SerializedName("questionList")
        private List<DataBean> questionList;
        @SerializedName("videoPrePath")
        private String videoPrePath;

        public List<DataBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<DataBean> questionList) {
            this.questionList = questionList;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getVideoPrePath() {
            return videoPrePath;
        }

        public void setVideoPrePath(String videoPrePath) {
            this.videoPrePath = videoPrePath;
        }

        @Override
        public String toString() {
            return "QuestionModel{" +
                    "questionList=" + questionList +
                    ", appkey='" + appkey + '\'' +
                    ", secret='" + secret + '\'' +
                    ", bucket='" + bucket + '\'' +
                    ", videoPrePath='" + videoPrePath + '\'' +
                    '}';
        }

        /**
         * One question. Its answer choices arrive as one string rather than a list.
         */
        public static class DataBean {
            @SerializedName("questionId")
            private int questionId;
            @SerializedName("questionName")
            private String questionName;
            /**
             * In the sample the answer choices are comma-separated in one string, for example
             * "答案1,答案2" gives two choices after a split on commas.
             */
            @SerializedName("answers")
            private String answers;
            /**
             * Not in the sample payload, so it stays null unless the server sends it.
             */
            @SerializedName("videoUrl")
            private String videoUrl;
            /**
             * Alternate question text from the server, for example "问题备份1" beside "问题2" in the
             * sample.
             */
            @SerializedName("questionNameBackup")
            private String questionNameBackup;

            public String getQuestionNameBackup() {
                return questionNameBackup;
            }

            public void setQuestionNameBackup(String questionNameBackup) {
                this.questionNameBackup = questionNameBackup;
            }

            public int getQuestionId() {
                return questionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public String getQuestionName() {
                return questionName;
            }

            public void setQuestionName(String questionName) {
                this.questionName = questionName;
            }

            public String getAnswers() {
                return answers;
            }

            public void setAnswers(String answers) {
                this.answers = answers;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            @Override
            public String toString() {
                return "DataBean{" +
                        "questionId=" + questionId +
                        ", questionName='" + questionName + '\'' +
                        ", answers='" + answers + '\'' +
                        ", videoUrl='" + videoUrl + '\'' +
                        ", questionNameBackup='" + questionNameBackup + '\'' +
                        '}';
            }
        }
    }

}
