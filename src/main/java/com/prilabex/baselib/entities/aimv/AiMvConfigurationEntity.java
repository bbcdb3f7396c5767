/*
 * Serializable configuration holding two lists, MV templates and precut avatars, each entry
 * carrying an id, name, cover image, a single assetUrl and an assetUrlList. Avatar entries also
 * carry an int assetType and have getters and setters for most fields, while template entries use
 * public fields only.
 */
package com.prilabex.baselib.entities.aimv;

import java.io.Serializable;
import java.util.List;

public class AiMvConfigurationEntity implements Serializable {


    public List<MvTemplateBean> mvTemplate;
    public List<MvPrecutAvatarBean> precutAvatarList;

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * AiMvConfigurationEntity and can only be built from one.
     */
    public class MvTemplateBean implements Serializable {

        public int id;
        public String name;
        public String assetUrl;
        public String coverImg;
        public List<String> assetUrlList;

    }

    /**
     * Also a non-static inner class, bound to an enclosing configuration instance in the same way.
     */
    public class MvPrecutAvatarBean implements Serializable {

        public String name;
        public int assetType;
        public String assetUrl;
        public String coverImg;
        public int id;
        public List<String> assetUrlList;

        public String getAssetUrl() {
            return assetUrl;
        }

        public void setAssetUrl(String assetUrl) {
            this.assetUrl = assetUrl;
        }

        public List<String> getAssetUrlList() {
            return assetUrlList;
        }

        public void setAssetUrlList(List<String> assetUrlList) {
            this.assetUrlList = assetUrlList;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
