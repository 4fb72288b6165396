/*
 * Plain bean for a saved card. Every field, the expiry date included, is a String, so no format or
 * date parsing happens here.
 */
package com.dravemex.syannahlibrary.model;

/**
 * A card the user saved with the payment gateway ("cards" of get-user-cards).
 */
public class CardModel {
    /**
     * token and card_token are independent fields; nothing here derives one from the other.
     */
    private String token;
    private String card_token;
    /**
     * Stored exactly as received, so whatever masking the string already contains is what gets
     * shown.
     */
    private String card_number;
    private String card_expiry_date;
    private String card_type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCard_token() {
        return card_token;
    }

    public void setCard_token(String card_token) {
        this.card_token = card_token;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_expiry_date() {
        return card_expiry_date;
    }

    public void setCard_expiry_date(String card_expiry_date) {
        this.card_expiry_date = card_expiry_date;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }
}
