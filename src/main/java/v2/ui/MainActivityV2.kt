package v2.ui

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Stays null until assigned, so every caller must handle null.
 */
var firebaseAnalytics: FirebaseAnalytics? = null
