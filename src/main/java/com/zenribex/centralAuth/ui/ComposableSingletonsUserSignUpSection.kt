/*
 * Holds three composable lambdas: a Google icon and a Facebook icon, each with a fixed size and
 * trailing padding, and a ConsumerSignUpSection built from three empty strings and no-op
 * callbacks.
 */
package com.zenribex.centralAuth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

internal object ComposableSingletonsUserSignUpSectionKt {
	@JvmField
	internal var lambda1 = @Composable { 
		// Padding is applied after size, so it sits inside the 45 dp box: 45 − 24 leaves 21 dp of
		// width for the image.
		Image(
			painter = painterResource(id = R.drawable.ic_google),
			contentDescription = "Social Media Button Google",
			modifier =  Modifier
				.size(45.dp)
				.padding(start = 0.dp,top = 0.dp,end = 24.dp,bottom = 0.dp)
		)
	}

	@JvmField
	internal var lambda2 = @Composable { 
		// The 40 dp box minus 14 dp end padding leaves 26 dp of width, so this icon is sized
		// differently from the Google one.
		Image(
			painter = painterResource(id = R.drawable.ic_facebook_circle),
			contentDescription = "Social Media Button Facebook",
			modifier =  Modifier
				.size(40.dp)
				.padding(start = 0.dp,top = 0.dp,end = 14.dp,bottom = 0.dp)
		)
	}

	@JvmField
	internal var lambda3 = @Composable { 
		// Each field callback ignores its two parameters, and empty strings fill all three
		// view-state arguments.
		ConsumerSignUpSection(
			consumerSignUpState = ConsumerSignUpViewState("", "", ""),
			onFirstNameEntered = { _, _ -> },
			onLastNameEntered = { _, _ -> },
			onEmailEntered = { _, _ -> },
			onClick = {},
			onGoogleClicked = {},
			onFbButtonClicked = {}
		)
	}
}
