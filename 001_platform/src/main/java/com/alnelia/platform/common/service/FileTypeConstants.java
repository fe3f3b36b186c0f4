/*
 * Holds the string codes used as file type labels. Several values differ from their constant
 * names, for example ENQUIRY is "Enquiry" and PAYMENT is "Payment", so compare by value and not by
 * name.
 */
package com.alnelia.platform.common.service;

public class FileTypeConstants {
    public static final String SPU = "SPU";
    public static final String SKU = "SKU";
    public static final String ReturnOrder = "ReturnOrder";
    public static final String CompanyRegister = "CompanyRegister";
    public static final String Category = "Category";
    public static final String ENQUIRY = "Enquiry";
    public static final String STORE = "STORE";
    public static final String PRICE_ADJUSTMENT = "PRICE_ADJUSTMENT";
    public static final String CONSIGNMENT = "CONSIGNMENT";
    public static final String PURCHASE_REQUEST = "PURCHASE_REQUEST";
    public static final String PAYMENT = "Payment";
    public static final String PHASEFILE = "PhaseFile";
}
