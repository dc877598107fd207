package it.evroza.xpay.Models.WebApi.Config;

/**
 * Implementations compute a MAC string from the input string they are given.
 */
public interface MacProvider {

    /**
     * Returns the MAC for the given input.
     *
     * @return mac
     */
    String getMac(String mac);


}
