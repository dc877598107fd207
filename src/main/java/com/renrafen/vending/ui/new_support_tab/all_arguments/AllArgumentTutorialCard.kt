/*
 * Renders a vertically scrolling list of white cards, one for each tutorial entry in the given
 * model. Each card shows an icon and a label picked from the entry's tutorial type, followed by a
 * gray arrow. Tapping a card passes that entry to the caller's navigate callback, so the screen
 * that hosts this list decides what happens next. The function keeps no state of its own and draws
 * nothing at all when the model is null.
 */
package com.renrafen.vending.ui.new_support_tab.all_arguments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renrafen.vending.R
import com.renrafen.vending.ui.new_support_tab.model.TutorialListModel

/**
 * Draws the list from model and reports taps through navigate, which receives the exact
 * TutorialModel that was tapped. The caller owns navigation, and this function only forwards the
 * entry. When tutorialType matches none of the listed strings, the card still appears and is still
 * clickable, but it shows only the spacer and the trailing arrow, with no icon and no label.
 */
@Composable
fun AllArgumentTutorialCard(model : TutorialListModel?, navigate : (tutorial: TutorialListModel.TutorialModel) -> Unit) {
    // A null model makes the let block skip, so nothing is composed here, not even an empty
    // LazyColumn, and the host screen sees blank space.
    model?.let {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // When model is non-null, tutorialList is dereferenced with !!, so a non-null model is
            // expected to carry a non-null list. An empty list composes an empty LazyColumn.
            items(model.tutorialList!!) { tutorialModel ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp),
                    colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.white)),
                    onClick = {
                        navigate(tutorialModel)
                    }
                ) {
                    Column(Modifier.padding(20.dp)) {
                        // The Row holds either four or two children. With a known type it holds
                        // icon, 20dp spacer and label, and then always a 10dp spacer and the
                        // arrow. Only the label has a weight, so it fills whatever width the
                        // fixed-size children leave.
                        Row {
                            // tutorialType is matched by exact, case-sensitive string comparison.
                            // A value such as "promo" in lower case, or null, falls through every
                            // branch, because the when has no else branch.
                            when (tutorialModel.tutorialType) {
                                "ONLINE_RECHARGE" -> {
                                    Image(
                                        painterResource(R.drawable.arg_option_card),
                                        contentDescription = "cardImg",
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .align(alignment = Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        stringResource(id = R.string.online_recharge_tutorial_card_text),
                                        modifier = Modifier.weight(0.8f),
                                        color = colorResource(id = R.color.black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                                    )
                                }

                                "GIFT_CARD" -> {
                                    Image(
                                        painterResource(R.drawable.ic_arg_welfare_coupon_big_icon),
                                        contentDescription = "cardImg",
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .align(alignment = Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        stringResource(id = R.string.gift_card_banner_title),
                                        modifier = Modifier.weight(0.8f),
                                        color = colorResource(id = R.color.black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                                    )
                                }

                                "CONNECTION" -> {
                                    Image(
                                        painterResource(R.drawable.mp_modulo_nfc_card_tutorial),
                                        contentDescription = "cardImg",
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .align(alignment = Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        stringResource(id = R.string.connection_tutorial_card_text),
                                        modifier = Modifier.weight(0.8f),
                                        color = colorResource(id = R.color.black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                                    )
                                }

                                "CALL_FRIEND" -> {
                                    Image(
                                        painterResource(R.drawable.ic_mp_invite_friends),
                                        contentDescription = "cardImg",
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .align(alignment = Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        stringResource(id = R.string.call_friend_tutorial_card_text),
                                        modifier = Modifier.weight(0.8f),
                                        color = colorResource(id = R.color.black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                                    )
                                }

                                "PAGO_PA" -> {
                                    // PAGO_PA takes its label from the pago_pa_name string
                                    // resource rather than a tutorial-specific card text.
                                    Image(
                                        painterResource(R.drawable.mp_pagopa_pehi_icon),
                                        contentDescription = "cardImg",
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .align(alignment = Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        stringResource(id = R.string.pago_pa_name),
                                        modifier = Modifier.weight(0.8f),
                                        color = colorResource(id = R.color.black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                                    )
                                }

                                "PROMO" -> {
                                    // PROMO reuses the notification_channel_promo string as its
                                    // label, so changing that string also changes this card's
                                    // text.
                                    Image(
                                        painterResource(R.drawable.arg_option_promo),
                                        contentDescription = "cardImg",
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .align(alignment = Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        stringResource(id = R.string.notification_channel_promo),
                                        modifier = Modifier.weight(0.8f),
                                        color = colorResource(id = R.color.black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                                    )
                                }

                                "STARS" -> {
                                    // STARS takes its label from the loyalty string resource, so
                                    // any edit to that resource shows up on this card as well.
                                    Image(
                                        painterResource(R.drawable.mp_stars_tutorial_card),
                                        contentDescription = "cardImg",
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .align(alignment = Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        stringResource(id = R.string.loyalty),
                                        modifier = Modifier.weight(0.8f),
                                        color = colorResource(id = R.color.black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                                    )
                                }

                                "FRIDGE" -> {
                                    // FRIDGE is the last recognised type. Any other value reaches
                                    // the code after the when with no icon or label composed.
                                    Image(
                                        painterResource(R.drawable.arg_generalvm_big_icon),
                                        contentDescription = "cardImg",
                                        modifier = Modifier
                                            .height(24.dp)
                                            .width(24.dp)
                                            .align(alignment = Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    Text(
                                        stringResource(id = R.string.fridge_tutorial_card_text),
                                        modifier = Modifier.weight(0.8f),
                                        color = colorResource(id = R.color.black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                                    )
                                }
                            }
                            // This 10dp spacer and the arrow after it sit outside the when, so
                            // every card gets them whatever its type. The spacer keeps a long
                            // label from touching the arrow.
                            Spacer(modifier = Modifier.width(10.dp))
                            // The arrow is 20dp tall and 16dp wide and is centered vertically. It
                            // is purely visual, because the whole Card handles the click, not the
                            // arrow.
                            Image(
                                painterResource(R.drawable.arg_arrow_go_left_gray),
                                contentDescription = "cardImg",
                                modifier = Modifier
                                    .height(20.dp)
                                    .width(16.dp)
                                    .align(alignment = Alignment.CenterVertically)
                            )
                        }
                    }
                }
            }
        }
    }
}
