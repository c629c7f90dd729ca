/*
 * Lets an object expose and replace the FakeWorldHolder that RenderWorld draws.
 */
package com.quasaren.client.boti;

public interface IBoti {
	
	FakeWorldHolder getFakeWorld();
	
	void setFakeWorldHolder(FakeWorldHolder world);

}
