package com.calsazo.common.preferences.repository

/**
 * In getValue, the first argument picks the stored type and also serves as the default.
 */
interface PreferencesRepository {
    /**
     * 입력받은 문자열로 시작하는 key를 가진 preference를 지웁니다.
     */
    fun removeKeysContaining(key: String)

    /**
     * 입력한 값으로 기존 프리퍼런스의 값을 갱신합니다. 키가 없다면 생성합니다.
     */
    fun putValue(value: Any?, key: String?)

    /**
     * 입력한 key의 값을 지웁니다.
     */
    fun remove(key: String)

    /**
     * 입력한 key에 매칭된 프리퍼런스가 있다면 해당 값을 내보내고 아니면 입력한 타입에 따른 디폴트 값을 내보냅니다.
     */
    fun <T> getValue(value: T, key: String): T
}
