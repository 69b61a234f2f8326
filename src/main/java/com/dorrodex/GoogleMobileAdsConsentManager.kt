package com.dorrodex

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentDebugSettings.DebugGeography
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

import consent.ConsentGatheringCompleteListener
import org.koin.core.context.GlobalContext

// Consent manager class
@Keep
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /** The reader's form: the manager for the app's context. */
    constructor() : this(GlobalContext.get().get<Context>())

    /**
     * Fetched once from the first context passed in; later getInstance calls reuse it.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    // UMP SDK: Request a consent info update and show the consent form if required.
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: ConsentGatheringCompleteListener
    ) {
        // Debug geography only takes effect on the listed hashed test devices.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("87E5AE9C7134DE2FED1669B89EC6A77C")
            .addTestDeviceHashedId("F2D3CDA6B3CCC295141A809ED294BE31")
            .build()


        val params = ConsentRequestParameters
            .Builder()
            .setAdMobAppId(activity.getString(R.string.admobAppId))
            .setConsentDebugSettings(debugSettings)
            .build()

        System.out.println("ConsentLogs: gatherConsent")

        // Callbacks run asynchronously; gatherConsent returns before consent is known.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                System.out.println("ConsentLogs: onSuccess")
                // Shows a form only when the updated status requires one; otherwise completes
                // without UI.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    System.out.println("ConsentLogs: onSuccess formError: $formError")
                    // formError is logged but not passed on, so callers continue whether the form
                    // succeeded or failed.
                    onConsentGatheringCompleteListener.onComplete()
                }
            },
            { requestConsentError ->
                System.out.println("ConsentLogs: onFailure requestConsentError: " + requestConsentError.errorCode+" message : "+requestConsentError.message)
                // Update failure still completes the listener, so callers are never left waiting
                // on either path.
                onConsentGatheringCompleteListener.onComplete()
            })
    }

    /**
     * Reflects stored consent from earlier sessions too, so it can be read before gatherConsent
     * finishes.
     */
    val canRequestAds: Boolean
        // UMP SDK: Verify if ads can be requested.
        get() = consentInformation.canRequestAds()

    // UMP SDK: Check if privacy options needs to be provided.
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    // UMP SDK: Show privacy options form for users to change their privacy preferences.
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        // UMP SDK: Singleton instance of the class.
        @Volatile
        var instance: GoogleMobileAdsConsentManager? = null

        /** The same singleton, built from the application context Koin was started with. */
        @JvmStatic
        @JvmName("getDefaultInstance")
        fun getInstance(): GoogleMobileAdsConsentManager = instance ?: getInstance(GlobalContext.get().get<Context>())

        // UMP SDK: Get the singleton instance of GoogleMobileAdsConsentManager.
        @JvmStatic
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            // Second null check inside the lock keeps two threads from each building an instance.
            return instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
        }
    }
}
