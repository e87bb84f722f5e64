package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A frequently asked question and its answer. expanded is the state of its row in the list.
 */
public class Question {

    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;
    private boolean expanded;

    //region getters & setters
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    //endregion
}
