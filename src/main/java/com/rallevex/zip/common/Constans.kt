/*
 * Keeps the app's fixed keys and codes in one companion object, so callers use names instead of
 * raw values. It holds preference keys, a database file name, numeric codes for settings actions,
 * screen events and template choices, and a remote configuration address.
 */
package com.rallevex.zip.common

class Constans {
    companion object {
        /**
         * Every SP_ key string below is a stored identifier, so changing any of them leaves values
         * saved under the old string unreachable.
         */
        const val SP_NAME = "ledbanner"

        const val SP_HAS_SHOW_PRIVACY_POLICY = "privacy_policy"
        const val SP_CUSTOM_DIALOG_LAUNCHER_DAY = "custom_dialog_day"
        const val SP_PUSH_URL = ""
        const val SP_LAST_LAUNCHER_DAY = "last_launcher_day"
        const val SP_TEMPLATE_COUNT = "template_count"
        const val SP_LAST_UPDATE_DIALOG_DAY = "last_update_dialog_day"
        const val SP_UPDATE_REMIND_COUNT = "update_remind_count"
        const val SP_LAUNCHER_COUNT = "launcher_count"
        const val SP_TEMPLATE_SELECTED_COUNT = "template_selected_count"
        const val SP_LAUNCHER_COUNT_ONE_DAY = "launcher_count_one_day"
        const val SP_EDIT_COUNT = "edit_count"
        const val SP_REWARD_COUNT = "reward_count"
        const val SP_UNZIPABLE = "unzipable"

        const val DB_NAME = "led.db"

        /**
         * Settings action codes take the consecutive values 0 through 7.
         */
        const val SETTING_EVENT_TO_QQ = 0
        const val SETTING_EVENT_TO_WECHAT = 1
        const val SETTING_EVENT_SHARE = 2
        const val SETTING_EVENT_RATE = 3
        const val SETTING_EVENT_FEEDBACK = 4
        const val SETTING_EVENT_EXIT = 5
        const val SETTING_PRIVACY_POLICY = 6
        const val SETTING_USER_AGREEMENT = 7


        /**
         * Event codes run from 0x0B (11) to 0x14 (20), so they never equal the settings codes 0 to
         * 7.
         */
        const val EVENT_TEMPLATE = 0x0B
        const val EVENT_LOCK = 0x0C
        const val EVENT_FULLSCREEN = 0x0D
        const val EVENT_EXPORT_GIF = 0x0E
        const val EVENT_SETTING = 0x0F
        const val EVENT_CLEAR = 0x10
        const val EVENT_EXPORT_FAILED = 0x11
        const val EVENT_EXPORT_COMPLETED = 0x12
        const val EVENT_REQUIRE_PERMISSION = 0x13
        const val EVENT_CLOSE_DIALOG = 0x14

        /**
         * TEMPLATE_TO_SETTING and TEMPLATE_STR_1 are both 1, so the number alone does not say
         * which one is meant.
         */
        const val TEMPALATE_EXIT = 0
        const val TEMPLATE_TO_SETTING = 1
        const val TEMPLATE_STR_1 = 1
        const val TEMPLATE_STR_2 = 2
        const val TEMPLATE_STR_3 = 3
        const val TEMPLATE_STR_4 = 4
        const val TEMPLATE_STR_5 = 5
        const val TEMPLATE_STR_6 = 6

        /**
         * As a const val, this string is inlined into each place that uses it at compile time.
         */
        const val parameter_url = "https://parameters.example/config.json"
    }
}
