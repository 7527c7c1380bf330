/*
 * Holds a user's email, country code and two date strings as plain fields with getters and
 * setters. Unlike the other records here, it has no id and no ContentValues conversion.
 */
package com.ralmeto.android.weatherfree.database;

public class User {

    public String email;
    public String countryCode;

    public String licenceAgreementDate;
    public String lastCheckDate;

    /**
     * Sets only email. The country code and both dates stay null until they are set.
     */
    public User(String email) {
        this.email = email;
    }

    public User() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getLastCheckDate() {
        return lastCheckDate;
    }

    public String getLicenceAgreementDate() {
        return licenceAgreementDate;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    public void setLicenceAgreementDate(String licenceAgreementDate) {
        this.licenceAgreementDate = licenceAgreementDate;
    }



}
