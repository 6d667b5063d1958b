package tech.cylavik.com.aqvideo2record.model;

import java.util.List;

/**
 * What is sent for review once the video is uploaded: who recorded it for which order, where it
 * is, and, per question, when its reading ended and when its answer ended (milliseconds from the
 * start of the recording).
 */
public class CheckVideoInfoModel {
    private String token;
    private String videoUrl;
    private String applyId;
    private int videoType;
    private List<AnswerQuestionModel> videoPieces;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoPieces(List<AnswerQuestionModel> videoPieces) {
        this.videoPieces = videoPieces;
    }

    public static class AnswerQuestionModel {
        private long questionEndTime;
        private long answerEndTime;

        public void setQuestionEndTime(long questionEndTime) {
            this.questionEndTime = questionEndTime;
        }

        public void setAnswerEndTime(long answerEndTime) {
            this.answerEndTime = answerEndTime;
        }

        @Override
        public String toString() {
            return "AnswerQuestionModel{questionEndTime=" + questionEndTime + ", answerEndTime=" + answerEndTime + '}';
        }
    }
}
