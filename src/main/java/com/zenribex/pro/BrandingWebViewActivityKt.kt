/*
 * Intent extra key holding the URL the branding web view opens.
 */
package com.zenribex.pro

val BRAND_URL = "BrandingWebViewActivity.BRAND_URL"
