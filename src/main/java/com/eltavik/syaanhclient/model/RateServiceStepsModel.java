/*
 * Holds one step of the order-rating flow as plain fields with getters and setters. Serializable
 * lets a step or a list of steps travel in intent extras or a Bundle.
 */
package com.eltavik.syaanhclient.model;

import java.io.Serializable;

/**
 * One step of rating a finished order: its question and options, the key its answer is sent
 * under in setRating, and the answer given (empty until answered).
 */
public class RateServiceStepsModel implements Serializable {
    private String type;
    private String question;
    private String option1;
    private String option2;
    private String buttonText;
    private String serverKey;
    /**
     * Starts as an empty string, so getAnswer returns "" rather than null for an unanswered step
     * unless setAnswer(null) is called.
     */
    private String answer = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getServerKey() {
        return serverKey;
    }

    public void setServerKey(String serverKey) {
        this.serverKey = serverKey;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
