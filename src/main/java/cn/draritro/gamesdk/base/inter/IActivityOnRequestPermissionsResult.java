/*
 * Takes boxed arrays; ZhijinChannelTest expects them unboxed to int[] for its SDK.
 */
package cn.draritro.gamesdk.base.inter;

public interface IActivityOnRequestPermissionsResult {

    void onRequestPermissionsResult(Integer requestCode, String[] permissions, Integer[] grantResults);
}
