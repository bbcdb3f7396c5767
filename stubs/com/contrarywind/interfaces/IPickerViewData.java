/* Stand-in for Android-PickerView's (com.contrarywind:Android-PickerView) item type, which no registry here serves: the text a picker shows for an item. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
