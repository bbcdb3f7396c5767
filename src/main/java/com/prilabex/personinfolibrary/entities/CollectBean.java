/*
 * Serializable holder for a response whose result is a three-level tree of named nodes. Each top
 * ResultBean holds a list of TowChildListBean, and each of those holds a list of
 * ThreeChildListBean leaves that add purpose and scene text to the name. Every level is plain
 * getter and setter pairs with no checks, so lists and strings stay null until set and are
 * returned as stored.
 */
package com.prilabex.personinfolibrary.entities;

import java.io.Serializable;
import java.util.List;

public class CollectBean implements Serializable {

    private Integer code;
    private Object enMsg;
    private Object msg;
    /**
     * Unlike CheckOrderEntities, result here is a list of top-level nodes rather than a single
     * object.
     */
    private List<ResultBean> result;

    public Integer getCode() {
        return code;
    }

    public Object getEnMsg() {
        return enMsg;
    }

    public Object getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEnMsg(Object enMsg) {
        this.enMsg = enMsg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable{

        private String name;
        /**
         * Second level of the tree under this node; nothing stops it from being null or empty.
         */
        private List<TowChildListBean> towChildList;

        public String getName() {
            return name;
        }

        public List<TowChildListBean> getTowChildList() {
            return towChildList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTowChildList(List<TowChildListBean> towChildList) {
            this.towChildList = towChildList;
        }

        public static class TowChildListBean implements Serializable{

            private String name;
            /**
             * Leaf level; each entry carries a name, a purpose and a scene.
             */
            private List<ThreeChildListBean> threeChildList;

            public String getName() {
                return name;
            }

            public List<ThreeChildListBean> getThreeChildList() {
                return threeChildList;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setThreeChildList(List<ThreeChildListBean> threeChildList) {
                this.threeChildList = threeChildList;
            }

            /**
             * Leaf node: the only level with fields beyond a name, and it has no children of its
             * own.
             */
            public static class ThreeChildListBean implements Serializable {

                private String name;
                private String purpose;
                private String scene;

                public String getName() {
                    return name;
                }

                public String getPurpose() {
                    return purpose;
                }

                public String getScene() {
                    return scene;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPurpose(String purpose) {
                    this.purpose = purpose;
                }

                public void setScene(String scene) {
                    this.scene = scene;
                }
            }
        }
    }
}
