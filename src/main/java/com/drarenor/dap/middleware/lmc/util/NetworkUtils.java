package com.drarenor.dap.middleware.lmc.util;

import com.drarenor.dap.middleware.lmc.internal.LmcConstant;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkUtils {

    /**
     * The first IPv4 address of this machine that is not a loopback address, or
     * LmcConstant.CONST_LOCAL_IP when it has none.
     */
    public static String getLocalMachineIP() {
        try {
            // Interfaces come in the platform's order, so on a machine with several the address
            // picked can vary; IPv6 addresses are never returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Only loopback is skipped; a link-local IPv4 address can be returned.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // No interfaces to read: the local address below.
        }
        return LmcConstant.CONST_LOCAL_IP;
    }
}
