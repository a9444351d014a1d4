// Part of the stand-in backend (see Backend): the paths of the shop and the wallet.
package backend;

class MallApi {
    static void register(final Backend b) {
    }
}
