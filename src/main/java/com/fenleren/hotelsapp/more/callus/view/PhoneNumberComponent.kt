/*
 * Compose UI for picking one of several phone numbers and acting on it. A column of radio rows
 * chooses a number, and the choice is kept in remembered local state. A large centered label below
 * the rows shows the chosen number, and tapping that label passes the chosen PhoneNumber to the
 * caller. PhoneNumberRow puts this list inside an expandable menu for one country group and draws
 * a divider under it. The two previews render each composable with sample data.
 */
package com.fenleren.hotelsapp.more.callus.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.common.composables.ExpandableMenu
import com.fenleren.hotelsapp.common.composables.theme.RadissonHotelTheme
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.bold
import com.fenleren.hotelsapp.common.composables.theme.grayLabel
import com.fenleren.hotelsapp.domain.PhoneNumber
import com.fenleren.hotelsapp.domain.PhoneNumbersByCountry

@ExperimentalMaterialApi
@Composable
fun PhoneNumberComponent(
    phoneNumbers: List<PhoneNumber>,
    onPhoneClicked: (PhoneNumber) -> Unit = {},
) {
    // Preselect the number flagged as selected, otherwise the first one
    val selected = remember {
        // The state is built only once because remember has no keys, so a later phoneNumbers list
        // does not reset the choice. A null selected flag counts as false, and an empty list makes
        // first() throw.
        mutableStateOf(phoneNumbers.find { it.selected ?: false } ?: phoneNumbers.first())
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        phoneNumbers.forEach {
            // Tapping anywhere on the row, or on its radio button, only updates the local
            // selection and never calls onPhoneClicked.
            Surface(onClick = { selected.value = it }) {
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The radio button is checked when the stored selection equals this item under
                    // ==, so exactly the remembered entry shows as chosen.
                    RadioButton(
                        selected = selected.value == it,
                        onClick = { selected.value = it },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = RadissonTheme.colors.rustyRed,
                            unselectedColor = RadissonTheme.colors.gunmetal,
                        ),
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = it.text,
                        style = RadissonTheme.typography.menuItem.grayLabel,
                    )
                }
            }
        }
        // Tapping this label is the only way onPhoneClicked is called, and it receives whatever
        // number is selected at that moment.
        Surface(modifier = Modifier.fillMaxWidth(), onClick = {
            onPhoneClicked(selected.value)
        }) {
            // The trim strips surrounding spaces before display, so "123 231 728 " is shown as
            // "123 231 728".
            Text(
                text = selected.value.number.trim(),
                modifier = Modifier.padding(vertical = 8.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = RadissonTheme.typography.h5.bold,
            )
        }
    }
}

@ExperimentalMaterialApi
@Composable
fun PhoneNumberRow(
    phoneNumber: PhoneNumbersByCountry,
    onPhoneClicked: (PhoneNumber) -> Unit = {},
) {
    // The menu title comes from topic.
    ExpandableMenu(title = phoneNumber.topic, content = {
        PhoneNumberComponent(phoneNumber.phoneNumbers) {
            // The chosen PhoneNumber is passed unchanged to this row's own callback.
            onPhoneClicked(it)
        }
    })
    // The divider sits outside ExpandableMenu, so it is drawn after the menu whether or not the
    // menu is expanded.
    Divider(color = RadissonTheme.colors.grayDivider, thickness = 1.dp)
}

@ExperimentalMaterialApi
@Preview(showBackground = true)
@Composable
@Suppress("FunctionNaming")
fun PhoneNumberRowPreview() {
    RadissonHotelTheme {
        // The first sample entry has selected = true, so the preview opens with the United States
        // number chosen and its trimmed number in the label.
        PhoneNumberRow(phoneNumber = PhoneNumbersByCountry(
            topic = "United Stat-es",
            phoneNumbers = mutableListOf(
                PhoneNumber(number = "123 231 728 ", text = "United States number",
                    selected = true),
                PhoneNumber(number = "124-734-143", text = "Canada number", selected = false),
            ),
        ))
    }
}

@ExperimentalMaterialApi
@Preview(showBackground = true)
@Composable
@Suppress("FunctionNaming")
fun PhoneNumberComponentPreview() {
    // Unlike the row preview, this call is not wrapped in RadissonHotelTheme and uses the default
    // no-op callback.
    PhoneNumberComponent(
        mutableListOf(
            PhoneNumber(number = "123 231 728 ", text = "United States number",
                selected = true),
            PhoneNumber(number = "124-734-143", text = "Canada number", selected = false),
        )
    )
}
