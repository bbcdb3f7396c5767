package app.ui

import app.base.SignedRequestViewModel

/**
 * A view model whose requests carry the encoded "acsparam" (see SignedRequestViewModel), under the
 * name the music and cover view models use.
 */
open class ParamViewModel : SignedRequestViewModel() {
    companion object {
        @JvmStatic
        fun createAcsParam(): String = getEncodedAcsParam()
    }
}
