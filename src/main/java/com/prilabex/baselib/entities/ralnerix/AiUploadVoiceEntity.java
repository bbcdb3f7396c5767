package com.prilabex.baselib.entities.ralnerix;

import java.io.Serializable;

/** Result of /cover_music/upload_voice: the voice the upload created. */
public class AiUploadVoiceEntity implements Serializable {
    public int id;
    public String title;
    public String url;
    public int status;
}
