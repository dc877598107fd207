/*
 * Collects five consent flags through setters only. There are no getters, so only something that
 * reads the fields directly, such as a reflective JSON serializer, sees the values.
 */
package com.renrafen.vending.model.dto;

/**
 * The consents sent with a request, as the user gave them.
 */
public class UserPrivacyAndTermsModel {
    /**
     * The flags are boxed Booleans, so one never set stays null rather than false. The stored
     * PrivacyAndTerms record, by contrast, defaults every flag to false.
     */
    private Boolean legalContentAccepted;
    private Boolean personalDataTransfer;
    private Boolean promotionalCommunication;
    private Boolean promotionalNoProfilingCommunication;
    private Boolean personalDataElaboration;

    public void setLegalContentAccepted(Boolean legalContentAccepted) {
        this.legalContentAccepted = legalContentAccepted;
    }

    public void setPersonalDataTransfer(Boolean personalDataTransfer) {
        this.personalDataTransfer = personalDataTransfer;
    }

    public void setPromotionalCommunication(Boolean promotionalCommunication) {
        this.promotionalCommunication = promotionalCommunication;
    }

    public void setPromotionalNoProfilingCommunication(Boolean promotionalNoProfilingCommunication) {
        this.promotionalNoProfilingCommunication = promotionalNoProfilingCommunication;
    }

    public void setPersonalDataElaboration(Boolean personalDataElaboration) {
        this.personalDataElaboration = personalDataElaboration;
    }
}
