/*
 * Pins the JSON contract of RemoteConfiguration. fromJson must map every field of the rum,
 * sessionReplay, profiling and trace sections to typed values and enum constants. toJson must read
 * back to an equal model, write the platform marker and leave absent parts out. fromJson must
 * reject malformed input with JsonParseException. The full document feeds both the parsing test
 * and the round-trip test, so every field it sets is checked in both directions.
 */
package com.datadog.android.core.internal.remote.model

import com.google.gson.JsonParseException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class RemoteConfigurationTest {

    /**
     * Sets every field of every section, including a fractional session replay rate of 50.5 and
     * two traced hosts with two propagator types each, so a field the parser drops or misreads
     * changes the output.
     */
    private val fullDocument = """
        {
          "platform": "android",
          "rum": {
            "applicationId": "app-1",
            "telemetrySampleRate": 20,
            "trackAnonymousUser": true,
            "trackUserInteractions": false,
            "trackBackgroundEvents": true,
            "trackFrustrations": false,
            "longTask": { "enabled": true, "threshold": 100 },
            "vitalsUpdateFrequency": "rare",
            "trackSlowFrames": true,
            "crashReportsEnabled": false,
            "trackNonFatalAnrs": true
          },
          "sessionReplay": {
            "sampleRate": 50.5,
            "textAndInputPrivacy": "mask_all_inputs",
            "touchPrivacy": "hide",
            "imagePrivacy": "mask_large_only"
          },
          "profiling": { "continuousSampleRate": 10, "applicationLaunchSampleRate": 5 },
          "trace": {
            "sampleRate": 75,
            "traceContextInjection": "sampled",
            "tracedHosts": [
              { "host": "api.example.com", "propagatorTypes": ["datadog", "b3multi"] },
              { "host": "example.org", "propagatorTypes": ["b3", "tracecontext"] }
            ]
          }
        }
    """

    @Test
    fun `fromJson parses every section into typed values`() {
        // Lowercase and snake_case strings in the document, such as rare, mask_all_inputs and
        // b3multi, are expected as the matching uppercase enum constants.
        val expected = RemoteConfiguration(
            rum = RemoteConfiguration.Rum(
                applicationId = "app-1",
                telemetrySampleRate = 20,
                trackAnonymousUser = true,
                trackUserInteractions = false,
                trackBackgroundEvents = true,
                trackFrustrations = false,
                longTask = RemoteConfiguration.LongTask(enabled = true, threshold = 100),
                vitalsUpdateFrequency = RemoteConfiguration.VitalsUpdateFrequency.RARE,
                trackSlowFrames = true,
                crashReportsEnabled = false,
                trackNonFatalAnrs = true
            ),
            sessionReplay = RemoteConfiguration.SessionReplay(
                sampleRate = 50.5,
                textAndInputPrivacy = RemoteConfiguration.TextAndInputPrivacy.MASK_ALL_INPUTS,
                touchPrivacy = RemoteConfiguration.TouchPrivacy.HIDE,
                imagePrivacy = RemoteConfiguration.ImagePrivacy.MASK_LARGE_ONLY
            ),
            profiling = RemoteConfiguration.Profiling(10, 5),
            trace = RemoteConfiguration.Trace(
                sampleRate = 75,
                traceContextInjection = RemoteConfiguration.TraceContextInjection.SAMPLED,
                tracedHosts = listOf(
                    RemoteConfiguration.TracedHost(
                        "api.example.com",
                        listOf(
                            RemoteConfiguration.PropagatorType.DATADOG,
                            RemoteConfiguration.PropagatorType.B3MULTI
                        )
                    ),
                    RemoteConfiguration.TracedHost(
                        "example.org",
                        listOf(
                            RemoteConfiguration.PropagatorType.B3,
                            RemoteConfiguration.PropagatorType.TRACECONTEXT
                        )
                    )
                )
            )
        )

        // Parsed numbers are Gson's lazily parsed numbers, so values are compared through their
        // printed form.
        assertEquals(expected.toString(), RemoteConfiguration.fromJson(fullDocument).toString())
    }

    @Test
    fun `toJson parses back equal and leaves absent sections and fields out`() {
        val configuration = RemoteConfiguration.fromJson(fullDocument)
        // Both sides come out of fromJson, so their numbers share one representation and plain
        // equals works here, unlike the first test.
        assertEquals(configuration, RemoteConfiguration.fromJson(configuration.toJson().toString()))

        // Only applicationId in rum and an empty traced host list are set, so every other field
        // and the sessionReplay and profiling sections stay absent.
        val sparse = RemoteConfiguration(
            rum = RemoteConfiguration.Rum("app-1"),
            trace = RemoteConfiguration.Trace(tracedHosts = emptyList())
        )
        // This is compared as a string, so key order counts: platform comes first although sparse
        // never sets it, absent fields and sections are left out, and an empty list is still
        // written as [].
        assertEquals(
            """{"platform":"android","rum":{"applicationId":"app-1"},"trace":{"tracedHosts":[]}}""",
            sparse.toJson().toString()
        )
    }

    @Test
    fun `fromJson rejects invalid documents`() {
        // Each document breaks one rule: no platform, a platform other than android, a non-object
        // root, rum without applicationId, a section given as null rather than left out, a traced
        // host without propagatorTypes, and an unknown value for each enum-valued field.
        listOf(
            """{"rum":{"applicationId":"app-1"}}""",
            """{"platform":"ios"}""",
            """[1]""",
            """{"platform":"android","rum":{"trackFrustrations":true}}""",
            """{"platform":"android","profiling":null}""",
            """{"platform":"android","trace":{"tracedHosts":[{"host":"example.org"}]}}""",
            """{"platform":"android","rum":{"applicationId":"app-1","vitalsUpdateFrequency":"x"}}""",
            """{"platform":"android","sessionReplay":{"touchPrivacy":"x"}}""",
            """{"platform":"android","trace":{"traceContextInjection":"x"}}""",
            """{"platform":"android","trace":{"tracedHosts":[{"host":"a","propagatorTypes":["x"]}]}}"""
        ).forEach { document ->
            assertThrows(JsonParseException::class.java) { RemoteConfiguration.fromJson(document) }
        }
    }
}
