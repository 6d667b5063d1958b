package com.cylavik.im.model.remote.bean;

/**
 * The server's answer to a card's question: the text it answered with.
 */
public class AnswerData {
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
