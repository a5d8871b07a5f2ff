package com.welmeren.technology.ecmrestclient.volume;

import java.io.IOException;

public class TestClientVolume {
    
    public static final String server = "10.80.17.14";
    public static final int port = 8080;
    public static final String user = "adm";
    public static final String password = "adm";


    /**
     * Lists volumes once, using the host and port above; a reply that is not valid JSON surfaces
     * as IOException.
     */
    static public void main(String args[]) throws IOException {

        VolumeClient volumeClient = new VolumeClient(server, port);
        
        VolumeObj volume = new VolumeObj();
     
        volume.setCode("01");
        volume.setFolder("C:/Directory");
        volume.setVolumeId("Documento");
        volume.setMaxSize("10");                

        volumeClient.getVolumes("adm", "adm");

	}
}
