package com.welmeren.technology.ecmrestclient.volume;

import java.io.IOException;

public class TestClientVolume {
    
    public static final String server = "10.80.17.14";
    public static final int port = 8080;
    public static final String user = "adm";
    public static final String password = "adm";


    /**
     * Lists volumes once, printing each, from the server given as a setting; a reply that is not valid JSON surfaces
     * as IOException.
     */
    static public void main(String args[]) throws IOException {

        // The server is a setting, never the fixed address above: args[0] (with its scheme) and
        // args[1], or -Decm.server and -Decm.port; by default this machine.
        String host = args.length > 0 ? args[0] : System.getProperty("ecm.server", "http://127.0.0.1");
        int hostPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("ecm.port", port);

        VolumeClient volumeClient = new VolumeClient(host, hostPort);
        
        VolumeObj volume = new VolumeObj();
     
        volume.setCode("01");
        volume.setFolder("C:/Directory");
        volume.setVolumeId("Documento");
        volume.setMaxSize("10");                

        for (VolumeObj listed : volumeClient.getVolumes("adm", "adm")) {
            System.out.println(listed.getVolumeId() + " " + listed.getCode() + " " + listed.getFolder() + " " + listed.getMaxSize());
        }

	}
}
