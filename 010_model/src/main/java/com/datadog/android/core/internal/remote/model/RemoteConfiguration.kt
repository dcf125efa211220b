/*
 * Models a remote configuration document and converts it to and from Gson JSON trees. The root
 * holds four optional sections (RUM, session replay, profiling, trace). Each section is a nested
 * data class or enum. Its toJson writes only non-null fields, and its companion
 * fromJson/fromJsonObject pair reads them back. Parsing flows top-down: fromJson turns a string
 * into a tree, and fromJsonObject reads the root fields and hands each sub-object or string to the
 * matching nested parser or enum lookup. Enum constants map to fixed lowercase wire strings, and
 * toJson emits exactly those strings, so fromJsonObject accepts the output of toJson again.
 */
package com.datadog.android.core.internal.remote.model

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/**
 * Root of the model. Every section is optional: a null section is left out of toJson output, and
 * an absent key reads back as null. The class is immutable, so use copy to change one section.
 */
public data class RemoteConfiguration(
    val rum: Rum? = null,
    val sessionReplay: SessionReplay? = null,
    val profiling: Profiling? = null,
    val trace: Trace? = null
) {

    /**
     * Declared in the body, not the constructor, so it is fixed to "android" and callers cannot
     * set it. It also takes no part in the equals, hashCode, copy or toString generated for the
     * data class. fromJsonObject rejects any document whose platform differs.
     */
    public val platform: String = "android"

    /**
     * Builds a fresh JsonObject on each call. platform is always written first, then each present
     * section under its property name, serialized through that section's own toJson. When every
     * section is null, the result holds only the platform property.
     */
    public fun toJson(): JsonElement {
        val json = JsonObject()
        json.addProperty("platform", platform)
        rum?.let {
            json.add("rum", it.toJson())
        }
        sessionReplay?.let {
            json.add("sessionReplay", it.toJson())
        }
        profiling?.let {
            json.add("profiling", it.toJson())
        }
        trace?.let {
            json.add("trace", it.toJson())
        }
        return json
    }

    public companion object {
        @JvmStatic
        public fun fromJson(jsonString: String):
            RemoteConfiguration {
            try {
                // Malformed text makes Gson throw JsonSyntaxException here. That type is already a
                // JsonParseException, so it passes through the IllegalStateException catch
                // unchanged.
                val json = JsonParser.parseString(jsonString)
                // asJsonObject throws IllegalStateException when the top-level value is an array,
                // a primitive or JSON null, and the catch below rewraps it.
                val jsonObject = json.asJsonObject
                return fromJsonObject(jsonObject)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type RemoteConfiguration", e)
            }
        }

        /**
         * Reads the root fields of an already parsed object. Keys other than platform and the four
         * section names are ignored.
         */
        @JvmStatic
        public fun fromJsonObject(jsonObject: JsonObject):
            RemoteConfiguration {
            try {
                // platform is required. A missing key makes the indexer return Kotlin null, and
                // calling asString on it throws NullPointerException, which is rewrapped below.
                val platform = jsonObject["platform"].asString
                // An absent section key yields null, and the section stays null. An explicit JSON
                // null is held by Gson as JsonNull, not Kotlin null, so asJsonObject throws
                // IllegalStateException and the whole parse fails. Errors inside a section are
                // already JsonParseException and propagate unchanged.
                val rum = jsonObject["rum"]?.asJsonObject?.let {
                    RemoteConfiguration.Rum.fromJsonObject(it)
                }
                val sessionReplay =
                    jsonObject["sessionReplay"]?.asJsonObject?.let {
                        RemoteConfiguration.SessionReplay.fromJsonObject(it)
                    }
                val profiling = jsonObject["profiling"]?.asJsonObject?.let {
                    RemoteConfiguration.Profiling.fromJsonObject(it)
                }
                val trace = jsonObject["trace"]?.asJsonObject?.let {
                    RemoteConfiguration.Trace.fromJsonObject(it)
                }
                // Runs only after every section has parsed, so a malformed section is reported
                // before a wrong platform. For example, platform "ios" makes check throw
                // IllegalStateException, which is caught below like any other type error.
                check(
                    platform == "android"
                )
                // Only the four sections are passed, because platform is not a constructor
                // parameter and is always "android" on the result.
                return RemoteConfiguration(
                    rum,
                    sessionReplay,
                    profiling,
                    trace
                )
            } catch (e: IllegalStateException) {
                // No NoSuchElementException catch is needed at this level. Enum lookups happen
                // inside the nested section parsers, and those already wrap that exception.
                throw JsonParseException("Unable to parse json into type RemoteConfiguration", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type RemoteConfiguration", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type RemoteConfiguration", e)
            }
        }
    }

    /**
     * Only applicationId is required. Every other field is optional and left out of JSON when
     * null. The sample rate is kept as whatever Number Gson produced, with no range check.
     */
    public data class Rum(
        val applicationId: String,
        val telemetrySampleRate: Number? = null,
        val trackAnonymousUser: Boolean? = null,
        val trackUserInteractions: Boolean? = null,
        val trackBackgroundEvents: Boolean? = null,
        val trackFrustrations: Boolean? = null,
        val longTask: LongTask? = null,
        val vitalsUpdateFrequency: VitalsUpdateFrequency? = null,
        val trackSlowFrames: Boolean? = null,
        val crashReportsEnabled: Boolean? = null,
        val trackNonFatalAnrs: Boolean? = null
    ) {

        /**
         * Follows the root pattern: applicationId is always written, then each non-null value.
         * Booleans and numbers go through addProperty, while longTask and vitalsUpdateFrequency
         * delegate to their own toJson, giving an object and a string respectively.
         */
        public fun toJson(): JsonElement {
            val json = JsonObject()
            json.addProperty("applicationId", applicationId)
            telemetrySampleRate?.let {
                json.addProperty("telemetrySampleRate", it)
            }
            trackAnonymousUser?.let {
                json.addProperty("trackAnonymousUser", it)
            }
            trackUserInteractions?.let {
                json.addProperty("trackUserInteractions", it)
            }
            trackBackgroundEvents?.let {
                json.addProperty("trackBackgroundEvents", it)
            }
            trackFrustrations?.let {
                json.addProperty("trackFrustrations", it)
            }
            longTask?.let {
                json.add("longTask", it.toJson())
            }
            vitalsUpdateFrequency?.let {
                json.add("vitalsUpdateFrequency", it.toJson())
            }
            trackSlowFrames?.let {
                json.addProperty("trackSlowFrames", it)
            }
            crashReportsEnabled?.let {
                json.addProperty("crashReportsEnabled", it)
            }
            trackNonFatalAnrs?.let {
                json.addProperty("trackNonFatalAnrs", it)
            }
            return json
        }

        public companion object {
            /**
             * String entry point for a Rum on its own. It wraps only the not-an-object failure,
             * since fromJsonObject already wraps the rest.
             */
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.Rum {
                try {
                    val json = JsonParser.parseString(jsonString)
                    val jsonObject = json.asJsonObject
                    return fromJsonObject(jsonObject)
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type Rum", e)
                }
            }

            @JvmStatic
            public fun fromJsonObject(jsonObject: JsonObject):
                RemoteConfiguration.Rum {
                try {
                    // A missing applicationId gives Kotlin null here, so asString throws
                    // NullPointerException and the Rum parse fails. Every later field may be
                    // absent.
                    val applicationId = jsonObject["applicationId"].asString
                    val telemetrySampleRate = jsonObject["telemetrySampleRate"]?.asNumber
                    val trackAnonymousUser =
                        jsonObject["trackAnonymousUser"]?.asBoolean
                    val trackUserInteractions =
                        jsonObject["trackUserInteractions"]?.asBoolean
                    val trackBackgroundEvents =
                        jsonObject["trackBackgroundEvents"]?.asBoolean
                    val trackFrustrations = jsonObject["trackFrustrations"]?.asBoolean
                    // A longTask object is parsed by LongTask.fromJsonObject, which wraps its own
                    // errors. The resulting JsonParseException is not one of the types caught
                    // below, so it propagates unchanged.
                    val longTask = jsonObject["longTask"]?.asJsonObject?.let {
                        RemoteConfiguration.LongTask.fromJsonObject(it)
                    }
                    val vitalsUpdateFrequency =
                        jsonObject["vitalsUpdateFrequency"]?.asString?.let {
                            RemoteConfiguration.VitalsUpdateFrequency.fromJson(it)
                        }
                    val trackSlowFrames = jsonObject["trackSlowFrames"]?.asBoolean
                    val crashReportsEnabled =
                        jsonObject["crashReportsEnabled"]?.asBoolean
                    val trackNonFatalAnrs = jsonObject["trackNonFatalAnrs"]?.asBoolean
                    return RemoteConfiguration.Rum(
                        applicationId,
                        telemetrySampleRate,
                        trackAnonymousUser,
                        trackUserInteractions,
                        trackBackgroundEvents,
                        trackFrustrations,
                        longTask,
                        vitalsUpdateFrequency,
                        trackSlowFrames,
                        crashReportsEnabled,
                        trackNonFatalAnrs
                    )
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type Rum", e)
                } catch (e: NumberFormatException) {
                    throw JsonParseException("Unable to parse json into type Rum", e)
                } catch (e: NullPointerException) {
                    throw JsonParseException("Unable to parse json into type Rum", e)
                } catch (e: NoSuchElementException) {
                    // This catch serves the vitalsUpdateFrequency lookup, which throws
                    // NoSuchElementException for a string that matches no constant.
                    throw JsonParseException("Unable to parse json into type Rum", e)
                }
            }
        }
    }

    /**
     * Each constant carries the lowercase string used on the wire. toJson writes that string and
     * fromJson finds the constant holding it, so the two are inverses.
     */
    public enum class VitalsUpdateFrequency(
        private val jsonValue: String
    ) {

        FREQUENT("frequent"),
        AVERAGE("average"),
        RARE("rare"),
        NEVER("never");

        public fun toJson(): JsonElement = JsonPrimitive(jsonValue)

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.VitalsUpdateFrequency {
                // Matching is exact and case-sensitive against jsonValue. An unknown value makes
                // first throw NoSuchElementException, which the calling fromJsonObject wraps into
                // JsonParseException.
                return values().first { it.jsonValue == jsonString }
            }
        }
    }

    /**
     * Both rates are optional and independent. An empty JSON object parses to an instance with
     * both fields null.
     */
    public data class Profiling(
        val continuousSampleRate: Number? = null,
        val applicationLaunchSampleRate: Number? = null
    ) {

        /**
         * Writes nothing for a null rate, so an all-null Profiling produces an empty object {}
         * rather than null.
         */
        public fun toJson(): JsonElement {
            val json = JsonObject()
            continuousSampleRate?.let {
                json.addProperty("continuousSampleRate", it)
            }
            applicationLaunchSampleRate?.let {
                json.addProperty("applicationLaunchSampleRate", it)
            }
            return json
        }

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.Profiling {
                try {
                    val json = JsonParser.parseString(jsonString)
                    val jsonObject = json.asJsonObject
                    return fromJsonObject(jsonObject)
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type Profiling", e)
                }
            }

            /**
             * Has no enum field, so unlike Rum no NoSuchElementException can arise here and none
             * is caught.
             */
            @JvmStatic
            public fun fromJsonObject(jsonObject: JsonObject):
                RemoteConfiguration.Profiling {
                try {
                    val continuousSampleRate =
                        jsonObject["continuousSampleRate"]?.asNumber
                    val applicationLaunchSampleRate =
                        jsonObject["applicationLaunchSampleRate"]?.asNumber
                    return RemoteConfiguration.Profiling(
                        continuousSampleRate,
                        applicationLaunchSampleRate
                    )
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type Profiling", e)
                } catch (e: NumberFormatException) {
                    throw JsonParseException("Unable to parse json into type Profiling", e)
                } catch (e: NullPointerException) {
                    throw JsonParseException("Unable to parse json into type Profiling", e)
                }
            }
        }
    }

    /**
     * Parsed from the longTask object inside Rum. enabled and threshold are read independently, so
     * a threshold may be present while enabled is null or false.
     */
    public data class LongTask(
        val enabled: Boolean? = null,
        val threshold: Number? = null
    ) {

        /**
         * Writes only the non-null fields. LongTask(true, null) therefore serializes to an object
         * holding just enabled.
         */
        public fun toJson(): JsonElement {
            val json = JsonObject()
            enabled?.let {
                json.addProperty("enabled", it)
            }
            threshold?.let {
                json.addProperty("threshold", it)
            }
            return json
        }

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.LongTask {
                try {
                    val json = JsonParser.parseString(jsonString)
                    val jsonObject = json.asJsonObject
                    return fromJsonObject(jsonObject)
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type LongTask", e)
                }
            }

            @JvmStatic
            public fun fromJsonObject(jsonObject: JsonObject):
                RemoteConfiguration.LongTask {
                try {
                    // A missing key leaves the field null. No default value is substituted at this
                    // level.
                    val enabled = jsonObject["enabled"]?.asBoolean
                    val threshold = jsonObject["threshold"]?.asNumber
                    return RemoteConfiguration.LongTask(
                        enabled,
                        threshold
                    )
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type LongTask", e)
                } catch (e: NumberFormatException) {
                    throw JsonParseException("Unable to parse json into type LongTask", e)
                } catch (e: NullPointerException) {
                    throw JsonParseException("Unable to parse json into type LongTask", e)
                }
            }
        }
    }

    /**
     * Pairs an optional sample rate with three privacy enums. Each enum is written and read as its
     * lowercase string.
     */
    public data class SessionReplay(
        val sampleRate: Number? = null,
        val textAndInputPrivacy: TextAndInputPrivacy? = null,
        val touchPrivacy: TouchPrivacy? = null,
        val imagePrivacy: ImagePrivacy? = null
    ) {

        /**
         * The privacy enums go through their own toJson, which yields a JSON string primitive
         * rather than an object.
         */
        public fun toJson(): JsonElement {
            val json = JsonObject()
            sampleRate?.let {
                json.addProperty("sampleRate", it)
            }
            textAndInputPrivacy?.let {
                json.add("textAndInputPrivacy", it.toJson())
            }
            touchPrivacy?.let {
                json.add("touchPrivacy", it.toJson())
            }
            imagePrivacy?.let {
                json.add("imagePrivacy", it.toJson())
            }
            return json
        }

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.SessionReplay {
                try {
                    val json = JsonParser.parseString(jsonString)
                    val jsonObject = json.asJsonObject
                    return fromJsonObject(jsonObject)
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type SessionReplay", e)
                }
            }

            @JvmStatic
            public fun fromJsonObject(jsonObject: JsonObject):
                RemoteConfiguration.SessionReplay {
                try {
                    val sampleRate = jsonObject["sampleRate"]?.asNumber
                    val textAndInputPrivacy =
                        jsonObject["textAndInputPrivacy"]?.asString?.let {
                            RemoteConfiguration.TextAndInputPrivacy.fromJson(it)
                        }
                    val touchPrivacy = jsonObject["touchPrivacy"]?.asString?.let {
                        RemoteConfiguration.TouchPrivacy.fromJson(it)
                    }
                    val imagePrivacy = jsonObject["imagePrivacy"]?.asString?.let {
                        RemoteConfiguration.ImagePrivacy.fromJson(it)
                    }
                    return RemoteConfiguration.SessionReplay(
                        sampleRate,
                        textAndInputPrivacy,
                        touchPrivacy,
                        imagePrivacy
                    )
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type SessionReplay", e)
                } catch (e: NumberFormatException) {
                    throw JsonParseException("Unable to parse json into type SessionReplay", e)
                } catch (e: NullPointerException) {
                    throw JsonParseException("Unable to parse json into type SessionReplay", e)
                } catch (e: NoSuchElementException) {
                    // Raised by any of the three enum lookups when a string matches no constant.
                    // For example, imagePrivacy "mask_some" ends up as a JsonParseException for
                    // SessionReplay.
                    throw JsonParseException("Unable to parse json into type SessionReplay", e)
                }
            }
        }
    }

    /**
     * tracedHosts keeps absent and empty apart. A null list is omitted from JSON, while an empty
     * list is written as [] and read back as an empty list.
     */
    public data class Trace(
        val sampleRate: Number? = null,
        val traceContextInjection: TraceContextInjection? = null,
        val tracedHosts: List<TracedHost>? = null
    ) {

        public fun toJson(): JsonElement {
            val json = JsonObject()
            sampleRate?.let {
                json.addProperty("sampleRate", it)
            }
            traceContextInjection?.let {
                json.add("traceContextInjection", it.toJson())
            }
            tracedHosts?.let {
                // The array is presized to the list length and filled in list order, so host order
                // survives a round trip.
                val array = JsonArray(it.size)
                it.forEach { item ->
                    array.add(item.toJson())
                }
                json.add("tracedHosts", array)
            }
            return json
        }

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.Trace {
                try {
                    val json = JsonParser.parseString(jsonString)
                    val jsonObject = json.asJsonObject
                    return fromJsonObject(jsonObject)
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type Trace", e)
                }
            }

            @JvmStatic
            public fun fromJsonObject(jsonObject: JsonObject):
                RemoteConfiguration.Trace {
                try {
                    val sampleRate = jsonObject["sampleRate"]?.asNumber
                    val traceContextInjection =
                        jsonObject["traceContextInjection"]?.asString?.let {
                            RemoteConfiguration.TraceContextInjection.fromJson(it)
                        }
                    // Every array element must be an object: a string or number element makes
                    // asJsonObject throw IllegalStateException. A failing TracedHost parse aborts
                    // the whole Trace parse, and map keeps the host order.
                    val tracedHosts = jsonObject["tracedHosts"]?.asJsonArray?.map {
                        RemoteConfiguration.TracedHost.fromJsonObject(it.asJsonObject)
                    }
                    return RemoteConfiguration.Trace(
                        sampleRate,
                        traceContextInjection,
                        tracedHosts
                    )
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type Trace", e)
                } catch (e: NumberFormatException) {
                    throw JsonParseException("Unable to parse json into type Trace", e)
                } catch (e: NullPointerException) {
                    throw JsonParseException("Unable to parse json into type Trace", e)
                } catch (e: NoSuchElementException) {
                    // Reached from the traceContextInjection lookup, and from host entries whose
                    // propagator strings are unknown once those surface as wrapped errors.
                    throw JsonParseException("Unable to parse json into type Trace", e)
                }
            }
        }
    }

    /**
     * Wire strings are snake_case and matching is exact. For example, the JSON value "MASK_ALL"
     * does not match MASK_ALL, whose string is "mask_all".
     */
    public enum class TextAndInputPrivacy(
        private val jsonValue: String
    ) {

        MASK_SENSITIVE_INPUTS("mask_sensitive_inputs"),
        MASK_ALL_INPUTS("mask_all_inputs"),
        MASK_ALL("mask_all");

        public fun toJson(): JsonElement = JsonPrimitive(jsonValue)

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.TextAndInputPrivacy {
                // Scans values() in declaration order and returns the first constant whose string
                // equals the input. No match throws NoSuchElementException for the caller to wrap.
                return values().first { it.jsonValue == jsonString }
            }
        }
    }

    /**
     * Has only two states. Any string other than "show" or "hide" fails the lookup.
     */
    public enum class TouchPrivacy(
        private val jsonValue: String
    ) {

        SHOW("show"),
        HIDE("hide");

        public fun toJson(): JsonElement = JsonPrimitive(jsonValue)

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String): RemoteConfiguration.TouchPrivacy {
                return values().first { it.jsonValue == jsonString }
            }
        }
    }

    /**
     * MASK_ALL here is a separate constant from TextAndInputPrivacy.MASK_ALL, even though both use
     * the string "mask_all". The field being read decides which enum parses it.
     */
    public enum class ImagePrivacy(
        private val jsonValue: String
    ) {

        MASK_NONE("mask_none"),
        MASK_LARGE_ONLY("mask_large_only"),
        MASK_ALL("mask_all");

        public fun toJson(): JsonElement = JsonPrimitive(jsonValue)

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.ImagePrivacy {
                return values().first { it.jsonValue == jsonString }
            }
        }
    }

    /**
     * Read from the traceContextInjection string of Trace and written back by toJson as the same
     * lowercase string.
     */
    public enum class TraceContextInjection(
        private val jsonValue: String
    ) {

        ALL("all"),
        SAMPLED("sampled");

        public fun toJson(): JsonElement = JsonPrimitive(jsonValue)

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.TraceContextInjection {
                return values().first { it.jsonValue == jsonString }
            }
        }
    }

    /**
     * Unlike the other nested types, both fields are required. toJson therefore always writes host
     * and a propagatorTypes array.
     */
    public data class TracedHost(
        val host: String,
        val propagatorTypes: List<PropagatorType>
    ) {

        public fun toJson(): JsonElement {
            val json = JsonObject()
            json.addProperty("host", host)
            // Presized to the list length. An empty propagatorTypes list still yields an empty
            // array, so the key is always present in the output.
            val array = JsonArray(propagatorTypes.size)
            propagatorTypes.forEach { item ->
                array.add(item.toJson())
            }
            json.add("propagatorTypes", array)
            return json
        }

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.TracedHost {
                try {
                    val json = JsonParser.parseString(jsonString)
                    val jsonObject = json.asJsonObject
                    return fromJsonObject(jsonObject)
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type TracedHost", e)
                }
            }

            @JvmStatic
            public fun fromJsonObject(jsonObject: JsonObject):
                RemoteConfiguration.TracedHost {
                try {
                    // A missing host or propagatorTypes key gives Kotlin null, and the following
                    // call throws NullPointerException, which is caught below. propagatorTypes
                    // must be an array of strings; for example, ["datadog","b3"] yields [DATADOG,
                    // B3] in that order.
                    val host = jsonObject["host"].asString
                    val propagatorTypes = jsonObject["propagatorTypes"].asJsonArray.map {
                        RemoteConfiguration.PropagatorType.fromJson(it.asString)
                    }
                    return RemoteConfiguration.TracedHost(host, propagatorTypes)
                } catch (e: IllegalStateException) {
                    throw JsonParseException("Unable to parse json into type TracedHost", e)
                } catch (e: NumberFormatException) {
                    throw JsonParseException("Unable to parse json into type TracedHost", e)
                } catch (e: NullPointerException) {
                    throw JsonParseException("Unable to parse json into type TracedHost", e)
                } catch (e: NoSuchElementException) {
                    // Thrown by PropagatorType.fromJson when an entry such as "B3" or "w3c"
                    // matches none of the lowercase wire strings.
                    throw JsonParseException("Unable to parse json into type TracedHost", e)
                }
            }
        }
    }

    /**
     * Lists the propagation formats a traced host may name. toJson and fromJson map each one to
     * and from its lowercase string, so B3 and B3MULTI stay distinct as "b3" and "b3multi".
     */
    public enum class PropagatorType(
        private val jsonValue: String
    ) {

        DATADOG("datadog"),
        B3("b3"),
        B3MULTI("b3multi"),
        TRACECONTEXT("tracecontext");

        public fun toJson(): JsonElement = JsonPrimitive(jsonValue)

        public companion object {
            @JvmStatic
            public fun fromJson(jsonString: String):
                RemoteConfiguration.PropagatorType {
                // Matching compares whole strings, so "b3" never matches B3MULTI even though
                // "b3multi" begins with it.
                return values().first { it.jsonValue == jsonString }
            }
        }
    }
}
