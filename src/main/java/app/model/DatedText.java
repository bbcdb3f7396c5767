/*
 * Plain holder pairing a date with a text, both annotated ContentAuditState.
 */
package app.model;

import annotations.ContentAuditState;

import java.util.Date;

public class DatedText {
    @ContentAuditState
    public Date date;

    @ContentAuditState
    public String text;
}
