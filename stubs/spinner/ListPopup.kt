// Stand-in for AppCompat's internal ListPopupWindow and its drop-down list, as far as
// SpinnerSelectionListener's kind 0 calls them.
package spinner

open class ListPopup {
    var dropDownList: DropDownList? = null

    open class DropDownList {
        private var selectionHidden = false

        fun setListSelectionHidden(hidden: Boolean) {
            selectionHidden = hidden
        }
    }
}
