/*
 * Two-level region tree for a picker. Each entry has a name and a list of CityBean, and each
 * CityBean has a name and a list of area strings. The picker row text is the top-level name,
 * supplied through getPickerViewText.
 */
package com.prilabex.baselib.entities;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class CityJsonBean implements IPickerViewData {

    private String name;
    /**
     * The field is named city while its accessors say CityList; both refer to the same list.
     */
    private List<CityBean> city;

    /**
     * Returns the top-level name as stored, which is null until setName is called.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    /**
     * Second level: a name plus its area strings, with no checks in the setters.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
