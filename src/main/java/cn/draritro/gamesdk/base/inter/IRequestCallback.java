/*
 * Declares no methods; IOrder takes it as its callback parameter.
 */
package cn.draritro.gamesdk.base.inter;

public interface IRequestCallback {
}
