package com.lanvalor.wuche_shipper.common;

/**
 * Server addresses and the app's switches. Every URL is built on the base URL, a setting that
 * defaults to the stub server on this machine (system property wuche.baseUrl, or setBaseUrl).
 */
public class UrlContent {
    /** "0": region list and typed detail addresses; any other value: picking on the map. */
    public static String CHOOSE_MAP = "0";
    /** "arpa": a bank branch is picked from a list with its association number; else it is typed. */
    public static String PAYMENT_TYPE = "arpa";
    /** "SHIPMENT": the account holder is a person; else an enterprise. */
    public static String PARTY_TYPE = "SHIPMENT";
    /** The branch whose drivers can be designated. */
    public static String BRANCH_CODE = "0001";

    public static String BASE_URL;
    public static String COMMON_ROUTE_URL;
    public static String DRIVER_LIST_ULR;
    public static String BANK_CARD_URL;
    public static String UPLOAD_IMAGE_URL;
    public static String BASIC_OCR_URL;
    public static String BANK_NAME_URL;
    public static String BANK_OUTLETS_URL;
    public static String REGION_URL;

    static {
        setBaseUrl(System.getProperty("wuche.baseUrl", "http://localhost:8080/"));
    }

    public static void setBaseUrl(String baseUrl) {
        BASE_URL = baseUrl;
        COMMON_ROUTE_URL = baseUrl + "commonRoute";
        DRIVER_LIST_ULR = baseUrl + "driver/list";
        BANK_CARD_URL = baseUrl + "bankCard";
        UPLOAD_IMAGE_URL = baseUrl + "upload";
        BASIC_OCR_URL = baseUrl + "ocr";
        BANK_NAME_URL = baseUrl + "bank";
        BANK_OUTLETS_URL = baseUrl + "bank/branch";
        REGION_URL = baseUrl + "region";
    }
}
