/*
 * Has no fields; the tests pass null for it on login and reLogin.
 */
package cn.draritro.gamesdk.base.entity;

public class SdkLoginInfo {
}
