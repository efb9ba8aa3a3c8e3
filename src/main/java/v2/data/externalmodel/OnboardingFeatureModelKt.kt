/*
 * Declares one shared string constant, FEATURE_MODEL_KEY, for feature models.
 */
@file:JvmName("OnboardingFeatureModelKt")

package v2.data.externalmodel

const val FEATURE_MODEL_KEY = "GenericPromoModel"
