// Stand-in for the Payfort SDK (not served): the card entry views a pay button reads (Kotlin, for named arguments).
package com.payfort.fortpaymentsdk.views.model

import com.payfort.fortpaymentsdk.views.CardCvvView
import com.payfort.fortpaymentsdk.views.CardExpiryView
import com.payfort.fortpaymentsdk.views.CardHolderNameView
import com.payfort.fortpaymentsdk.views.FortCardNumberView

class PayComponents(
    val etCardNumberView: FortCardNumberView,
    val etCardCvv: CardCvvView,
    val etCardExpiry: CardExpiryView,
    val cardHolderNameView: CardHolderNameView
)
