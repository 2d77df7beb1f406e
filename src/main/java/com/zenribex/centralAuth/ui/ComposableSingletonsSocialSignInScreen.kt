/*
 * Holds three composable lambdas as static fields. The first two each draw one social-login icon
 * (Google, then Facebook) at the standard button icon size, with padding only on the trailing
 * side. The third renders SocialSignInScreen with a default SocialSignInViewState and click
 * handlers that do nothing.
 */
package com.zenribex.centralAuth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

internal object ComposableSingletonsSocialSignInScreenKt {
	@JvmField
	internal var lambda1 = @Composable { 
		// Same setup as lambda2 apart from the drawable; the two icons share one content
		// description string.
		Image(
			painter = painterResource(id = R.drawable.ic_google),
			contentDescription = stringResource(id = R.string.cd_social_media),
			modifier =  Modifier
				.size(size = ButtonDefaults.IconSize)
				.padding(start = 0.dp,top = 0.dp,end = defaultTrailingIconPadding,bottom = 0.dp)
		)
	}

	@JvmField
	internal var lambda2 = @Composable { 
		Image(
			painter = painterResource(id = R.drawable.ic_facebook_logo),
			contentDescription = stringResource(id = R.string.cd_social_media),
			modifier =  Modifier
				.size(size = ButtonDefaults.IconSize)
				.padding(start = 0.dp,top = 0.dp,end = defaultTrailingIconPadding,bottom = 0.dp)
		)
	}

	@JvmField
	internal var lambda3 = @Composable { 
		// Both callbacks are empty, so tapping either button in this lambda has no effect.
		SocialSignInScreen(
			viewState = SocialSignInViewState(),
			onGoogleClicked = {},
			onFbButtonClicked = {}
		)
	}
}
