/*
 * Finds the layout slots declared in an HTML layout file by scanning its text for div tags rather
 * than parsing it. A div counts as a slot when it carries slot="true" or slot='true' after
 * whitespace and an id in double or single quotes. Its decorator and editableslot flags are read
 * from the same tag. Slot ids must be unique across the file.
 */
package com.welrelia.wcm.core.util;

import com.welmeren.technology.foundation.common.exception.FDNDuplicatedApplicationCodeException;
import com.welmeren.technology.wcm.core.service.vo.LayoutSlotVO;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LayoutUtil {
	
	/**
	 * A missing file gives an empty list. IOException is wrapped in a plain Exception, and a
	 * repeated id raises FDNDuplicatedApplicationCodeException.
	 */
	public static ArrayList<LayoutSlotVO> parseLayoutSlots(File f) throws Exception {
		ArrayList<LayoutSlotVO> lSlot = new ArrayList<LayoutSlotVO>();
		
		if(f.exists()) {
			try {
				FileInputStream fis = new FileInputStream(f);
				byte[] b = new byte[(int) f.length()];
				fis.read(b);
				fis.close();

				String s = new String(b);
				// Line breaks become spaces so the single-line regex below can match a tag that
				// spans lines.
				s = s.replace('\n', ' ');
				s = s.replace('\r', ' ');

				int ipos = s.indexOf("<div");

				List<String> slotIds = new ArrayList<String>();

				while(ipos >= 0) {
					int ifim = s.indexOf('>', ipos+1);
					if(ifim > 0) {
						String div = s.substring(ipos, ifim+1);

						// The match is on a lower-cased copy, so SLOT="TRUE" also counts; the id
						// itself is cut from the original text and keeps its case.
						if(div.toLowerCase().matches(".*\\sslot=(\"true\"|'true').*")) {
							boolean dupla = true;
							int iposid = div.toLowerCase().indexOf("id=\"");
							if(iposid < 0) {
								dupla = false;
								iposid = div.toLowerCase().indexOf("id='");
							}

							if(iposid > 0) {
								// Skips the four characters id=" (or id='), so iposid points at
								// the first character of the value.
								iposid += 4;

								int ifimid;
								if(dupla) {
									ifimid = div.indexOf('\"', iposid+1);
								} else {
									ifimid = div.indexOf('\'', iposid+1);
								}

								if(ifimid > iposid) {
									// Example: <div id="main" slot="true" decorator='true'> gives
									// LayoutSlotVO("main", true, false).
									String st = div.substring(iposid, ifimid);
									boolean decorator = false;

									if(div.toLowerCase().indexOf("decorator=\"true\"") > 0 || div.toLowerCase().indexOf("decorator='true'") > 0) {
										decorator = true;
									}
									
									boolean editableSlot = false;
									if(div.toLowerCase().indexOf("editableslot=\"true\"") > 0 || div.toLowerCase().indexOf("editableslot='true'") > 0) {
										editableSlot = true;
									}

									if(slotIds.contains(st)) {
										throw new FDNDuplicatedApplicationCodeException(st);
									}

									lSlot.add(new LayoutSlotVO(st, decorator, editableSlot));
									slotIds.add(st);
								}
							}
						}

						// Scanning resumes from the tag's closing '>', so each div is examined
						// once; a "<div" with no later '>' ends the scan.
						ipos = s.indexOf("<div", ifim);
					} else { 
						ipos = -1; 
					}
				}
			} catch (IOException e) {
				throw new Exception(e);
			}
		}
		
		return lSlot;
	}

}
