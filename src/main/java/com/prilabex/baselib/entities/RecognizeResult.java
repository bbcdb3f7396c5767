/*
 * Carries one recognition result between Android components via Parcelable: an audio path, an
 * error code and message, a list of result strings, source and target language names and two
 * identifiers. writeToParcel and both readers must walk the fields in the same order and with
 * matching types, because a Parcel keeps no field names and any mismatch shifts every later read.
 */
package com.prilabex.baselib.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecognizeResult implements Parcelable {

    public String normalAudioPath;
    public String corpus_no;
    public String err_msg;
    public int err_no;
    /**
     * A Parcel read replaces this list with a new one, and a null list written on one side comes
     * back as null on the other.
     */
    public List<String> result = new ArrayList<>();
    public String fromLangName;
    public String targetLangName;
    public String sn;
    public RecognizeResult() {

    }

    /**
     * Fills an existing instance in the same order as the Parcel constructor; keep both in step
     * with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        normalAudioPath = in.readString();
        corpus_no = in.readString();
        err_msg = in.readString();
        err_no = in.readInt();
        result = in.createStringArrayList();
        fromLangName = in.readString();
        targetLangName = in.readString();
        sn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(normalAudioPath);
        dest.writeString(corpus_no);
        dest.writeString(err_msg);
        dest.writeInt(err_no);
        dest.writeStringList(result);
        dest.writeString(fromLangName);
        dest.writeString(targetLangName);
        dest.writeString(sn);
    }

    public static final Parcelable.Creator<RecognizeResult> CREATOR = new Parcelable.Creator<RecognizeResult>() {
        @Override
        public RecognizeResult createFromParcel(Parcel in) {
            return new RecognizeResult(in);
        }

        @Override
        public RecognizeResult[] newArray(int size) {
            return new RecognizeResult[size];
        }
    };

    public RecognizeResult(Parcel in) {
        normalAudioPath = in.readString();
        corpus_no = in.readString();
        err_msg = in.readString();
        err_no = in.readInt();
        result = in.createStringArrayList();
        fromLangName = in.readString();
        targetLangName = in.readString();
        sn = in.readString();
    }
}
