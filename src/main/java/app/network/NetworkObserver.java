/*
 * Single-method callback taking a G3.p_2 target and a C3.c_2 state.
 */
package app.network;

import C3.c_2;

public interface NetworkObserver {

   void onNetworkChanged(G3.p_2 target, c_2 state);
}
