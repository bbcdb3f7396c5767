/*
 * ID-card OCR data that the manager decrypts from the server reply. Only status 1 counts as
 * success.
 */
package com.prilabex.libaimusic.entities;

public class OcrEntity {
    public int status;
    public String idCardNum;
    public String userName;

    public boolean getIsSuccess() {
        return status == 1;
    }
}
