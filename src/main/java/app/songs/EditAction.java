package app.songs;

/**
 * Events of the history lists' edit mode, passed between the main page, the Mine page and the
 * history fragments: entering and leaving edit mode, choosing rows, the delete button's state and
 * the results of a delete.
 */
public enum EditAction {
    RefreshTab,
    Refresh,
    DelAllBack,
    DelItemsBack,
    ShowEditBtn,
    CancelEdit,
    DelBtnEnable,
    DelBtnNotEnable,
    ClickDelBtn,
    Edit,
    Exit,
    onResume,
    onKeyDown,
    ChooseAll,
    CancelChooseAll
}
