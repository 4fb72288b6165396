/*
 * Holds one comment entry together with two sets of author details, one for a user and one for an
 * agent. Ids and int flags start at -1 except for_offer at 0, and strings start empty, so getters
 * return null only when null is stored.
 */
package com.dravemex.syannahlibrary.model;

public class CommentChatModel {
    int mCommentId = -1;
    int mServiceId = -1;
    String mCommentText = "";
    /**
     * An int flag, while isCompany below is a String; the two are read and set differently.
     */
    int isAgent = -1;
    String isCompany = "";
    String companyType = "";
    String time = "";
    /**
     * Exposed as getIsImage and setIsImage, not by its own name.
     */
    int is_image = -1;
    int userId = -1;
    /**
     * Starts at 0, unlike the other int fields, which start at -1.
     */
    int for_offer = 0;
    /**
     * The agent id and the agent name, email and image fields are separate from the user fields
     * above and are set independently.
     */
    int agentId = -1;
    String username = "";
    String email = "";
    String image = "";
    String agentusername = "";
    String agentemail = "";
    String agentimage = "";

    public int getFor_offer() {
        return for_offer;
    }

    public void setFor_offer(int for_offer) {
        this.for_offer = for_offer;
    }

    public int getIsImage() {
        return is_image;
    }

    public void setIsImage(int is_image) {
        this.is_image = is_image;
    }

    public String getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(String isCompany) {
        this.isCompany = isCompany;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public String getAgentusername() {
        return agentusername;
    }

    public void setAgentusername(String agentusername) {
        this.agentusername = agentusername;
    }

    public String getAgentemail() {
        return agentemail;
    }

    public void setAgentemail(String agentemail) {
        this.agentemail = agentemail;
    }

    public String getAgentimage() {
        return agentimage;
    }

    public void setAgentimage(String agentimage) {
        this.agentimage = agentimage;
    }

    /**
     * The m-prefixed fields keep the prefix in their accessor names, as getmCommentId and
     * setmCommentId.
     */
    public int getmCommentId() {
        return mCommentId;
    }

    public void setmCommentId(int mCommentId) {
        this.mCommentId = mCommentId;
    }

    public int getmServiceId() {
        return mServiceId;
    }

    public void setmServiceId(int mServiceId) {
        this.mServiceId = mServiceId;
    }

    public String getmCommentText() {
        return mCommentText;
    }

    public void setmCommentText(String mCommentText) {
        this.mCommentText = mCommentText;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
