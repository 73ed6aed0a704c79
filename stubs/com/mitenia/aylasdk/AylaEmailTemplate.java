package com.mitenia.aylasdk;

/**
 * Stand-in for the account service's email template: the id and subject of the email it sends.
 */
public class AylaEmailTemplate {
    private String emailTemplateId;
    private String emailSubject;

    public void setEmailTemplateId(String emailTemplateId) {
        this.emailTemplateId = emailTemplateId;
    }

    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }
}
