package com.welrelia.wcm.core.vo;

import java.io.Serializable;
import java.nio.file.Path;

/**
 * Pairs the deployable artifact being imported with the directory that holds the icons. Equality,
 * hashing and toString all cover both fields.
 */
public class PageImporterVO implements Serializable {
	private static final long serialVersionUID = 1259397287911453113L;

	/**
	 * Stores the deployable artifact data.
	 */
	private DeployableArtifactVO deployableArtifactVO;

	/**
	 * The icons directory.
	 */
	private Path iconsDirectory;

	public DeployableArtifactVO getDeployableArtifactVO() {
		return deployableArtifactVO;
	}

	public void setDeployableArtifactVO(DeployableArtifactVO deployableArtifactVO) {
		this.deployableArtifactVO = deployableArtifactVO;
	}

	public Path getIconsDirectory() {
		return iconsDirectory;
	}

	public void setIconsDirectory(Path iconsDirectory) {
		this.iconsDirectory = iconsDirectory;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof PageImporterVO))
			return false;

		PageImporterVO that = (PageImporterVO)o;

		// DeployableArtifactVO does not override equals, so this comparison is reference identity:
		// two importers are equal only if they share the same artifact object or both hold null.
		if (deployableArtifactVO != null ? !deployableArtifactVO.equals(that.deployableArtifactVO) : that.deployableArtifactVO != null)
			return false;
		if (iconsDirectory != null ? !iconsDirectory.equals(that.iconsDirectory) : that.iconsDirectory != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same multiplier-31 combination as equals uses fields, with 0 for a null field;
		// the artifact's part is its identity hash.
		int result = deployableArtifactVO != null ? deployableArtifactVO.hashCode() : 0;
		result = 31 * result + (iconsDirectory != null ? iconsDirectory.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("PageImporterVO{");
		sb.append("deployableArtifactVO=").append(deployableArtifactVO);
		sb.append(", iconsDirectory=").append(iconsDirectory);
		sb.append('}');
		return sb.toString();
	}
}
