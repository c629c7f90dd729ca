// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;


public class AttributeModifier {
    private final double amount;
    private final int operation;
    private final String name;
    private final UUID id;
    private boolean isSaved = true;

    public AttributeModifier(String nameIn, double amountIn, int operationIn) {
        this(UUID.randomUUID(), nameIn, amountIn, operationIn);
    }

    public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
        this.id = idIn;
        this.name = nameIn;
        this.amount = amountIn;
        this.operation = operationIn;
        // Unlike the game, an empty name is accepted here; both reject an operation outside 0 to
        // 2.
        if (operationIn < 0 || operationIn > 2) throw new IllegalArgumentException("Invalid operation");
    }

    public UUID func_111167_a() { return this.id; }

    public String func_111166_b() { return this.name; }

    public int func_111169_c() { return this.operation; }

    public double func_111164_d() { return this.amount; }

    public boolean func_111165_e() { return this.isSaved; }

    public boolean equals(Object o) {
        return o instanceof AttributeModifier && this.id.equals(((AttributeModifier) o).id);
    }

    public int hashCode() { return this.id.hashCode(); }

    public String toString() {
        return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.id + ", serialize=" + this.isSaved + "}";
    }
}
