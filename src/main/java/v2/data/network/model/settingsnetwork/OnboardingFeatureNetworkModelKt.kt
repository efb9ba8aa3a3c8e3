/*
 * Converts the network onboarding feature into the app's external model by copying its fields.
 */
@file:JvmName("OnboardingFeatureNetworkModelKt")

package v2.data.network.model.settingsnetwork

import v2.data.externalmodel.OnboardingFeatureModel

/**
 * displayOrder is not passed to the result; every other property keeps its name and value.
 */
fun OnboardingFeatureNetworkModel.toFeatureModel() = OnboardingFeatureModel(
    key = key,
    title = title,
    description = description,
    options = options,
    svgUrl = svgUrl,
    actionName = actionName,
    actionUrl = actionUrl
)
